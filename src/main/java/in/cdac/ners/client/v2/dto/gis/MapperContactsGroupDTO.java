/*
 * Links a contacts group, by id and ContactsGroupInfoDTO, to a PoiDTO held in the field named gid.
 * Lombok adds setters, toString and equality over all three fields.
 */
package in.cdac.ners.client.v2.dto.gis;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class MapperContactsGroupDTO implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Integer groupId;
    private ContactsGroupInfoDTO groupInfo;
    private PoiDTO gid;

    public Integer getGroupId() {
        return groupId;
    }

    public ContactsGroupInfoDTO getGroupInfo() {
        return groupInfo;
    }

    public PoiDTO getGid() {
        return gid;
    }
}
