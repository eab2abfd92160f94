/*
 * Holds one user's feedback on a handled emergency request: a rating, remarks, a satisfied flag,
 * when the feedback was given, and the agent who served the request. The explicit accessors sit
 * alongside those from @Data and read or write the fields directly, with no checks.
 */
package in.cdac.ners.client.v2.helper;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * The Class UserFeedback used to relay user feedback data for an emergency
 * request
 */

@Data
@ToString
public class UserFeedback implements Serializable {

    private static final long serialVersionUID = 2955742922931508204L;

    /**
     * Primitive, so it reads 0 until set; no range is enforced here.
     */
    private int rating;

    private String remarks;

    private boolean satisfied;

    /**
     * A boxed Long, so it stays null when no time was recorded, unlike rating and satisfied.
     */
    private Long feedbackTime;

    private String agentName;

    /**
     * Null when no extension is known.
     */
    private Integer voipExtn;

    private AgentType agentType;

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    public void setFeedbackTime(Long feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }

    public void setVoipExtn(Integer voipExtn) {
        this.voipExtn = voipExtn;
    }

    public int getRating() {
        return rating;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * A boolean getter, so the property is read through isSatisfied rather than a get-prefixed
     * name.
     */
    public boolean isSatisfied() {
        return satisfied;
    }

    public Long getFeedbackTime() {
        return feedbackTime;
    }

    public String getAgentName() {
        return agentName;
    }

    public Integer getVoipExtn() {
        return voipExtn;
    }

    public AgentType getAgentType() {
        return agentType;
    }
}
