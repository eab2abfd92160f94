/*
 * Checked exception for database-server failures, offering plain, wrapped and value-tagged message
 * constructors.
 */
package in.cdac.ners.client.v2.exception;

public class DBServerException extends Exception {

	private static final long serialVersionUID = -4460272662449780802L;

	public DBServerException(){}
	
	public DBServerException(String message){
		super(message);
	}
	
	public DBServerException(String message,Exception e){
		super(message,e);
	}
	
	/**
	 * Builds "message:Values (mobileNo=eventId)", so "fail", "98", "7" gives "fail:Values (98=7)".
	 */
	public DBServerException(String message,String mobileNo,String eventId){
		super(message+":Values ("+mobileNo+"="+eventId+")");
	}
	
}
