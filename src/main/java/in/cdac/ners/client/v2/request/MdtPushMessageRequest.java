/*
 * Wraps an outbound message of a given MdtOutboxMessageType with an optional control payload and a
 * generic payload, and serialises itself with Gson. Validation requires control messages to carry
 * a valid control payload.
 */
package in.cdac.ners.client.v2.request;

import com.google.gson.Gson;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MdtPushMessageRequest<T> implements Serializable{
	private static final long serialVersionUID = -2930669945428854386L;

	private @NonNull MdtOutboxMessageType messageType;
	private MdtControlMessagePayload controlMessage;
	private T payLoad;

	public String toJSONString(){
		return new Gson().toJson(this);
	}

	public boolean isValid() {
		if(StringUtils.isEmpty(messageType))
			return false;
		// Only CONTROL_MESSAGE needs controlMessage; any other type passes once messageType is
		// set, whatever payLoad holds.
		if(messageType==MdtOutboxMessageType.CONTROL_MESSAGE)
			return !StringUtils.isEmpty(controlMessage)&&controlMessage.isValid();
		return true;
	}
}
