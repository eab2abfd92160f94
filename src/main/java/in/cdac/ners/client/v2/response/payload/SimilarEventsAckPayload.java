/*
 * Serializable holder for one signal register plus lists of past signal registers and past event
 * summaries; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package in.cdac.ners.client.v2.response.payload;

import in.cdac.ners.client.v2.dto.ners.NersEventBasicInfoDTO;
import in.cdac.ners.client.v2.dto.ners.NersSignalRegisterDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SimilarEventsAckPayload implements Serializable 
{
	private static final long serialVersionUID = 1339004967620335745L;
	private NersSignalRegisterDTO signalRegister;
	private List<NersSignalRegisterDTO> pastSignals;
	private List<NersEventBasicInfoDTO> pastEvents;
}
