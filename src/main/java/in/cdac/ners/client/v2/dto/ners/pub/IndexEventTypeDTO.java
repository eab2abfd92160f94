/*
 * Holds one event type entry: its name, description, questionnaire and sop text, service and
 * priority ids, and a list of IndexEventSubtypeDTO children. The add and remove helpers change
 * that list in place, and toString returns just the event type name, as IndexEventSubtypeDTO does
 * for its own name.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexEventTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Getter @Setter
	private Integer eventTypeId;

	@Getter @Setter
	private String eventType;

	@Getter @Setter
	private String eventTypeDesc;

	@Getter @Setter
	private Boolean isenable;

	@Getter @Setter
	private String questionnaire;

	@Getter @Setter
	private Integer serviceId;

	@Getter @Setter
	private Integer priorityId;

	@Getter @Setter
	private String sop;

	@Getter @Setter
	private List<IndexEventSubtypeDTO> indexEventSubtypes = new ArrayList<>();

	public IndexEventSubtypeDTO addIndexEventSubtypeDTO(IndexEventSubtypeDTO indexEventSubtype) {
		getIndexEventSubtypes().add(indexEventSubtype);
		return indexEventSubtype;
	}
	
	/**
	 * IndexEventSubtypeDTO does not override equals, so this removes only the same instance that
	 * was added. The argument is returned whether or not it was in the list.
	 */
	public IndexEventSubtypeDTO removeIndexEventSubtypeDTO(IndexEventSubtypeDTO indexEventSubtype) {
		getIndexEventSubtypes().remove(indexEventSubtype);
		return indexEventSubtype;
	}
	
	@Override
	public String toString() {
		return eventType;
	}

}
