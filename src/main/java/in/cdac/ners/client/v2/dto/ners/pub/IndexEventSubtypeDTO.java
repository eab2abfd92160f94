/*
 * Holds one event subtype entry: its name and description text, questionnaire and sop text, a
 * defaultSmsGroupId and a list of MapperEventSubtypeSopDTO mappings. The add, remove and lookup
 * helpers edit that list in place, and toString gives only the subtype name.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import in.cdac.ners.client.v2.dto.ners.MapperEventSubtypeSopDTO;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexEventSubtypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Setter @Getter
	private Integer eventSubtypeId;

	@Setter @Getter
	private String eventSubtype;

	@Setter @Getter
	private String eventSubtypeDesc;

	@Setter @Getter
	private Boolean isenable;

	@Setter @Getter
	private String questionnaire;

	@Setter @Getter
	private String sop;

	@Setter @Getter
	private Integer defaultSmsGroupId;

	/**
	 * Starts empty rather than null, so the add and remove helpers can go straight through
	 * getSopList on a new instance; only getEventSubtypeSop recreates a null list.
	 */
	@Setter @Getter
	private List<MapperEventSubtypeSopDTO> sopList = new ArrayList<>();

	public MapperEventSubtypeSopDTO addToSopList(MapperEventSubtypeSopDTO mapperEventSubtypeSop) {
		getSopList().add(mapperEventSubtypeSop);
		return mapperEventSubtypeSop;
	}
	
	/**
	 * Removes the first element equal to the argument under its equals method, and returns the
	 * argument even when nothing was removed.
	 */
	public MapperEventSubtypeSopDTO removeFromSopList(MapperEventSubtypeSopDTO mapperEventSubtypeSop) {
		getSopList().remove(mapperEventSubtypeSop);
		return mapperEventSubtypeSop;
	}
	
	/**
	 * Returns the first mapping whose event subtype id matches value, creating the list first if
	 * it is null. With no match, the appended entry is brand new with its fields unset, so a later
	 * call with the same value will not find it by id.
	 */
	public MapperEventSubtypeSopDTO getEventSubtypeSop(Integer value) {
		if(sopList==null)
			sopList = new ArrayList<>();
		for(MapperEventSubtypeSopDTO dto: sopList) {
			if(dto.getEventSubtypeId()==value)
				return dto;
		}
		// no match: append a fresh entry and hand it back
		MapperEventSubtypeSopDTO dto  = new MapperEventSubtypeSopDTO();
		sopList.add(dto);
		return dto;
	}
	
	@Override
	public String toString() {
		// Returns only the subtype name, so the result is null whenever eventSubtype is unset.
		return eventSubtype;
	}

}
