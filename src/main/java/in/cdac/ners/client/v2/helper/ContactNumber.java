/*
 * Serializable phone number with its type label; Lombok @Data supplies accessors and value-based
 * equals and hashCode.
 */
package in.cdac.ners.client.v2.helper;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode
public class ContactNumber implements Serializable{
	
	private static final long serialVersionUID = 508372450444731587L;

	private String contactNoType;
	private String phoneNo;

}
