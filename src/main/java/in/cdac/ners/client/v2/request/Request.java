/*
 * Base request carrying login name, auth token, site code, an optional version and a generic
 * payload, serialised to JSON with Gson.
 */
package in.cdac.ners.client.v2.request;

import com.google.gson.Gson;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Request<T> implements Serializable{
	private static final long serialVersionUID=-2930669945428854386L;
	private @NonNull String loginName;
	private @NonNull String authToken;
	private @NonNull String siteCode;
	private String version;

	private T payLoad;

	public String toJSONString(){
		return new Gson().toJson(this);
	}

	public boolean isValid() {
		// An empty loginName, authToken or siteCode fails; version and payLoad are never checked.
		if(StringUtils.isEmpty(loginName)||StringUtils.isEmpty(authToken)||StringUtils.isEmpty(siteCode))
			return false;
		return true;
	}
}
