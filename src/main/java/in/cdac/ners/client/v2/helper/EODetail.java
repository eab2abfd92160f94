/*
 * Serializable holder for an officer's name, rank and PIS number. Lombok generates the getters,
 * setters, toString, and both the empty and all-field constructors.
 */
package in.cdac.ners.client.v2.helper;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Setter
public class EODetail implements Serializable {

	private static final long serialVersionUID = 7373646869115997175L;

	//@formatter:off
	@Getter
	private String eoName;
	@Getter
	private String eoRank;
	@Getter
	private String eoPisNo;
	//@formatter:on
}
