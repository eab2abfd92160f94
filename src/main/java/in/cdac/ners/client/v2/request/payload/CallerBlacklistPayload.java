/*
 * Describes a request to add or remove caller phone numbers on a blacklist, with a declared count,
 * reason, validity and CRUD flag, and validates it according to that flag.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.CRUD;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class CallerBlacklistPayload implements Serializable {
	private static final long serialVersionUID = -5887428545733631099L;
	private ArrayList<Long> phoneNoList;
	/**
	 * This is a primitive int, so an instance built without arguments starts at 0 and fails the
	 * count >= 1 rule.
	 */
	private int count;
	private String reason;
	private Long validity;
	private CRUD crudFlag;
	private Integer voipExtn;

	public boolean isValid() {
		boolean isValid = false;
		// Without a flag and a valid VoIP extension the switch is skipped and the result stays
		// false.
		if (crudFlag != null && StringUtils.isValidInt(voipExtn)) {
			switch (crudFlag) {
				case CREATE:
					// The list size must equal the declared count; for example, a count of 2 with
					// three numbers in the list gives false.
					isValid = !StringUtils.isEmpty(phoneNoList) && !StringUtils.isEmpty(reason) && count >= 1 && phoneNoList.size() == count ? true : false;
					break;
				case DELETE:
					isValid = !StringUtils.isEmpty(phoneNoList) && !StringUtils.isEmpty(reason) && count >= 1 && phoneNoList.size() == count ? true : false;
					break;
				// Any flag other than CREATE or DELETE leaves the result false.
				default://not supported
					break;
			}
		}
		return isValid;
	}
}
