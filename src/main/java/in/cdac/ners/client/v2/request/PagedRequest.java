/*
 * Adds count and pageNo fields to Request; validation and JSON output are inherited unchanged.
 */
package in.cdac.ners.client.v2.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PagedRequest<T> extends Request<T>{
	private static final long serialVersionUID = 5078095911272640277L;
	
	private int count;
	private int pageNo;
}
