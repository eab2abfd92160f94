/*
 * Checked exception carrying a ResultCode and an optional error text; the Throwable message is the
 * code's value, and Lombok adds getters, setters and toString.
 */
package in.cdac.ners.client.v2.exception;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class NersWebException extends Exception {

	private static final long serialVersionUID = 1907886483213409448L;
	private ResultCode resultCode;
	private String errorMsg;
	
	public NersWebException(){
		
	}
	
	public NersWebException(ResultCode resultCode){
		// A null resultCode throws NullPointerException here, before the field is set.
		super(resultCode.getValue());
		this.resultCode=resultCode;
	}
	public NersWebException(ResultCode resultCode,String msg){
		super(resultCode.getValue());
		this.resultCode=resultCode;
		this.errorMsg=msg;
	}
	
	public NersWebException (String message,Exception e){
		super(message,e);
		// Wrapped causes are given the internal-error code.
		this.resultCode=ResultCode.COMM_SERVER_INTERNAL_ERROR;
	}
	
	
	
}
