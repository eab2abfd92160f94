/*
 * Holds an access token response that Gson reads from the JSON keys access_token, token_type and
 * expires_in, plus a tokenTime. From these values it decides whether the token can still be used.
 */
package in.cdac.ners.client.v2.helper.lbs.airtel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.log4j.Logger;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthResponse implements Serializable{
	private static final long serialVersionUID = 9048192183970473355L;
	private static final Logger log=Logger.getLogger(AuthResponse.class);

	@Expose
	@SerializedName("access_token")
	private String accessToken;
	@Expose
	@SerializedName("token_type")
	private String tokenType;
	@Expose
	@SerializedName("expires_in")
	private Long expiresIn;

	private Long tokenTime;

	/*
	 * The token is valid while tokenTime + expiresIn lies after the current time
	 */
	public boolean isValidToken(){
		// An empty token string, or either time rejected by StringUtils.isValidTime, makes the
		// token invalid before the clock is read.
		if(StringUtils.isEmpty(accessToken)||StringUtils.isEmpty(tokenType)
				||!StringUtils.isValidTime(expiresIn)||!StringUtils.isValidTime(tokenTime))
			return false;
		try{ 
			Timestamp curr=new Timestamp(System.currentTimeMillis());
			// Both longs are added and read as epoch milliseconds: tokenTime 1000 and expiresIn
			// 3600 give an expiry 4600 ms after the epoch.
			final Timestamp expiryTime=new Timestamp(tokenTime+expiresIn);
			
			log.trace("AuthResponse: CurrentTime:"+curr+", tokenExpiryTime="+expiryTime);
			return expiryTime.after(curr);
		}catch(Exception e){
		}
		// Reached only when the timestamp work throws; the exception is dropped and the token
		// counts as invalid.
		return false;
	}
}
