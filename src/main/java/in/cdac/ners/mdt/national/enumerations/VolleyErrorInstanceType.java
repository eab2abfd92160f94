/*
 * Classifies network request failures into a fixed set of kinds, each with an id from 1 to 7 and a
 * readable name, and turns a numeric id back into its kind.
 */
package in.cdac.ners.mdt.national.enumerations;

public enum VolleyErrorInstanceType {

    TIMEOUTERROR(1,"Timeout Error"),
    NOCONNECTIONERROR(2,"No Connection Error"),
    AUTHFAILUREERROR(3,"Authentication Failure Error"),
    SERVERERROR(4,"Server Error"),
    NETWORKERROR(5,"Network Error"),
    PARSEERROR(6,"Parse Error"),
    UNRECOGNIZED(7,"Unrecognized");

    private String errorTypeName;
    private int errorTypeId;

    VolleyErrorInstanceType(int errorTypeId, String errorTypeName) {
        this.errorTypeName = errorTypeName;
        this.errorTypeId = errorTypeId;
    }

    /**
     * Only ids 1 to 6 have cases; everything else, including 7, keeps the initial UNRECOGNIZED, so
     * UNRECOGNIZED's own id still round-trips and an unknown id such as 0 falls back to it.
     */
    public static VolleyErrorInstanceType getVolleyErrorInstanceTypes(final int id){
        VolleyErrorInstanceType volleyErrorInstanceType=UNRECOGNIZED;
        switch(id){

            case 1 :
                volleyErrorInstanceType = TIMEOUTERROR;
                break;

            case 2 :
                volleyErrorInstanceType = NOCONNECTIONERROR;
                break;

            case 3 :
                volleyErrorInstanceType = AUTHFAILUREERROR;
                break;

            case 4 :
                volleyErrorInstanceType = SERVERERROR;
                break;

            case 5 :
                volleyErrorInstanceType = NETWORKERROR;
                break;

            case 6 :
                volleyErrorInstanceType = PARSEERROR;
                break;
        }
        return volleyErrorInstanceType;
    }

    public String getErrorTypeName() {
        return errorTypeName;
    }

    public int getErrorTypeId() {
        return errorTypeId;
    }

}
