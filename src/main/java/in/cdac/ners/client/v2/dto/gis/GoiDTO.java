/*
 * Holds one geographic object with its points and category, and checks through isValid that its
 * identifying text fields are set.
 */
package in.cdac.ners.client.v2.dto.gis;

import in.cdac.ners.client.v2.helper.ContactNumberList;
import in.cdac.ners.client.v2.utils.LatLong;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GoiDTO {

    private Long gid;
    private String goiName;
    private String goiDesc;
    private String tableSuffix;
    private String siteCode;
    private String district;
    private Boolean isenable;
    private Long phoneNo;
    private ContactNumberList alternateNoList;

    @NonNull
    List<LatLong> geometryPoints = new ArrayList<>();
    @NonNull
    private IndexGoiCategoryDTO indexGoiCategory;

    /**
     * Needs a goiName of at least three characters plus non-null tableSuffix and siteCode: "Abc"
     * passes, "Ab" fails; other fields are not checked.
     */
    public boolean isValid()
    {
        if(this.goiName!=null&&this.goiName.length()>2
        &&this.tableSuffix!=null
                &&this.siteCode!=null) return true;
        else return false;
    }
}
