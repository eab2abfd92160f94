/*
 * Holds one tagged event, made of a tag name, the agent and extension that created it, and the
 * original event it points to. isValid reports whether the fields it checks are all present.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@ToString
public class NersTaggedEventDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @Setter    private Long taggedEventId;
    @Setter    private String tagName;
    @Setter    private Long createTime;
    @Setter    private String createdAgentName;
    @Setter    private Integer createdVoipExtn;
    @Setter    private Long origEventId;



        /**
         * Both parts must pass, so any failing field makes the result false; createTime is the one
         * field it never checks.
         */
        public boolean isValid() {
    boolean check1 =    StringUtils.isValidLong(taggedEventId) && !(StringUtils.isEmpty(tagName)) ;
    return check1 && (StringUtils.isValidLong(origEventId) && StringUtils.isValidInt(createdVoipExtn) && !(StringUtils.isEmpty(createdAgentName))) ;
    }
}
