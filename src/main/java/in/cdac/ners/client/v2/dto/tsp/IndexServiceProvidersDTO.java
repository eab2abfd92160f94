/*
 * Serializable bean of a provider's name, image, category and isEnable flag, with Lombok getters,
 * setters and toString but no equals or hashCode.
 */
package in.cdac.ners.client.v2.dto.tsp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class IndexServiceProvidersDTO implements Serializable{
	
	private static final long serialVersionUID = 7142214491555851411L;

	private String providerName;
	
	private String providerImage;
	
	private String category;
	
	private Boolean isEnable;
}
