/*
 * Wraps a tagged-event detail with a CRUD flag that names the operation to apply; isValid accepts
 * it only when both are present, the detail passes its own isValid, and the flag is CREATE, UPDATE
 * or DELETE.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.CRUD;
import in.cdac.ners.client.v2.dto.ners.NersTaggedEventDetailDTO;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TagEventPayload implements Serializable
{
	private static final long serialVersionUID = 1L;

	private CRUD crudFlag;

	private NersTaggedEventDetailDTO taggedEventDetail;

	public boolean isValid()
	{
		// Because || short-circuits, the detail's own isValid runs only after both emptiness
		// checks pass.
		if (StringUtils.isEmpty(this.taggedEventDetail) || StringUtils.isEmpty(this.crudFlag)
				|| !this.taggedEventDetail.isValid())
		{
			return false;
		}
		else
		{
			// Any CRUD constant not listed here goes to default and makes the payload invalid.
			switch (this.crudFlag)
			{
			case CREATE:
			case DELETE:
			case UPDATE:
				return true;

			default:
				return false;
			}
		}

	}
}
