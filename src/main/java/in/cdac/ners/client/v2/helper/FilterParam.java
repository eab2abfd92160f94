package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.jpakeys.Operator;
import in.cdac.ners.client.v2.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class FilterParam {
	/**
	 * The operator for filtering the {@code value} with matching criteria based on {@code operator}'s type
	 * 
	 * @apiNote Refer {@link Operator} for further details regarding this
	 */
	private Operator operator;
	/**
	 * The value compared according to the {@code operator}.
	 */
	private Object value;
	
	/**
	 * Both operator and value must be non-empty. The value is not checked against the operator's
	 * type.
	 */
	public boolean isValid() {
		return (!StringUtils.isEmpty(operator) && !StringUtils.isEmpty(value));
	}
}
