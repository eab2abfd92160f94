/*
 * Reports one scheduled job's state: its name and description, last and next run times, record
 * count, run data and whether it is enabled.
 */
package in.cdac.ners.client.v2.dto.ners.admin;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class ErssJobStatusDTO implements Serializable {

    private static final long serialVersionUID = 3506810223147876847L;

    private String jobName;
    private String jobDesc;
    private Long lastExecTime;
    private Long nextExecTime;
    private Integer recordsCount;
    private String execData;
    private Boolean isEnabled;
}
