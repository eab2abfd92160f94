/*
 * Pairs a map of signal-register filter keywords to values with a filter parameter object; the
 * pair is valid only when both are present and the parameter validates itself.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.jpakeys.SignalRegisterFilterKeyword;
import in.cdac.ners.client.v2.helper.FilterParam;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilterSignalPayload {
	private Map<SignalRegisterFilterKeyword, String> keyword;
	private FilterParam param;

	/**
	 * Short-circuit && means param.isValid() runs only after the StringUtils check on param
	 * passes.
	 */
	public boolean isValid() {
		return !StringUtils.isEmpty(keyword) && !StringUtils.isEmpty(param) && param.isValid();
	}
}
