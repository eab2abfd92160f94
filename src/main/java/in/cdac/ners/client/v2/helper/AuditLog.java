/*
 * Serializable audit entry for one operation: type code, description, data, loginId, voipExtn and
 * time; the Lombok all-args constructor takes these in declaration order.
 */
package in.cdac.ners.client.v2.helper;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AuditLog implements Serializable{
	
	private static final long serialVersionUID = 7986262058211613581L;
	private Integer operType;
	private String operDesc;
	private String operData;
	private String loginId;
	private Integer voipExtn;
	private Long operTime;
	
	

}
