/*
 * Extends Request with an imeiNo and a replyId. isValid checks imeiNo before running the inherited
 * login, token and site code checks.
 */
package in.cdac.ners.client.v2.request;

import com.google.gson.Gson;

import in.cdac.ners.client.v2.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MdtRequest<T> extends Request<T>{
	private static final long serialVersionUID = -2930669945428854386L;
	
	private @NonNull String imeiNo;
	private long replyId;
	
	@Override
	public String toJSONString(){
		return new Gson().toJson(this);
	}
	
	@Override
	public boolean isValid() {
		// A null or empty imeiNo fails at once, without running the base checks.
		if(StringUtils.isEmpty(imeiNo))
			return false;
		return super.isValid();
	}
}
