/*
 * Catalogues the states and union territories offered for selection, each with a string resource
 * for its localized name, a numeric id, a short code and a reference latitude and longitude. The
 * first constant is a prompt entry with an invalid code rather than a real state. Names are
 * resolved on each call through the application context returned by AppController, so that context
 * must be available before toString or getStateName runs.
 */
package in.cdac.ners.mdt.national.enumerations;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.globals.AppController;

public enum StateCodes {
    /**
     * The prompt entry reuses Delhi's coordinates, so reading a position from it still yields a
     * real point rather than zeros.
     */
    SelectState(R.string.spinner_state, 0, GeneralConstants.INVALID_STATE_CODE, 28.613889, 77.208889),
    AndamanandNicobarIslands(R.string.state_an, 1, "AN", 11.7400867, 92.6586401),
    AndhraPradesh(R.string.state_ap, 2, "AP", 16.5729831, 80.3575128),
    ArunachalPradesh(R.string.state_ar, 3, "AR", 27.0696601, 93.550854),
    Assam(R.string.state_as, 4, "AS", 26.1433459, 91.7897953),
    Bihar(R.string.state_br, 5, "BR", 25.5940947, 85.1375645),
    Chandigarh(R.string.state_ch, 6, "CH", 30.7333148, 76.7794179),
    Chhattisgarh(R.string.state_ct, 7, "CT", 21.2513844, 81.6296413),
    DamanandDiu(R.string.state_dd, 8, "DD", 20.3973736, 72.8327991),
    Delhi(R.string.state_dl, 9, "DL", 28.613889, 77.208889),
    DadraandNagarHaveli(R.string.state_dn, 10, "DN", 20.27, 73.02),
    Goa(R.string.state_ga, 11, "GA", 15.498889, 73.827778),
    Gujarat(R.string.state_gj, 12, "GJ", 23.2156354, 72.6369415),
    HimachalPradesh(R.string.state_hp, 13, "HP", 31.1048145, 77.1734033),
    /**
     * Haryana and Punjab share the same coordinates, as do Delhi and SelectState, so coordinates
     * cannot be used to identify a state.
     */
    Haryana(R.string.state_hr, 14, "HR", 30.74, 76.79),
    Jharkhand(R.string.state_jh, 15, "JH", 23.3440997, 85.309562),
    JammuandKashmir(R.string.state_jk, 16, "JK", 34.0836708, 74.7972825),
    Karnataka(R.string.state_ka, 17, "KA", 12.9715987, 77.5945627),
    Kerala(R.string.state_kl, 18, "KL", 8.5241391, 76.9366376),
    Ladakh(R.string.state_la, 19, "LA", 34.115804, 77.554677),
    Lakshadweep(R.string.state_ld, 20, "LD", 10.5593204, 72.6358134),
    Maharashtra(R.string.state_mh, 21, "MH", 18.975, 72.825833),
    Meghalaya(R.string.state_ml, 22, "ML", 25.57, 91.88),
    Manipur(R.string.state_mn, 23, "MN", 24.7827837, 93.8858955),
    MadhyaPradesh(R.string.state_mp, 24, "MP", 23.2599333, 77.412615),
    Mizoram(R.string.state_mz, 25, "MZ", 23.727107, 92.7176389),
    Nagaland(R.string.state_nl, 26, "NL", 25.6585963, 94.1053307),
    Odisha(R.string.state_or, 27, "OR", 20.2544509, 85.8379957),
    Punjab(R.string.state_pb, 28, "PB", 30.74, 76.79),
    Puducherry(R.string.state_py, 29, "PY", 11.9138598, 79.8144722),
    Rajasthan(R.string.state_rj, 30, "RJ", 26.9, 75.8),
    Sikkim(R.string.state_sk, 31, "SK", 27.3389356, 88.6065035),
    /**
     * The code here is TS, not the TG of its resource name; getStateCode returns this code string,
     * not the resource suffix.
     */
    Telangana(R.string.state_tg, 32, "TS", 17.37, 78.48),
    TamilNadu(R.string.state_tn, 33, "TN", 13.0826802, 80.2707184),
    Tripura(R.string.state_tr, 34, "TR", 23.833333, 91.266667),
    UttarPradesh(R.string.state_up, 35, "UP", 26.8466937, 80.946166),
    Uttarakhand(R.string.state_ut, 36, "UT", 30.3164945, 78.0321918),
    WestBengal(R.string.state_wb, 37, "WB", 22.572646, 88.363895),
    /**
     * Demo uses code LB and coordinates almost equal to Kerala's; its id 38 continues the
     * sequence, so stateId matches the ordinal for every constant.
     */
    Demo(R.string.state_demo, 38, "LB", 8.5241390, 76.936638);

    private int stateNameId;
    private long stateId;
    private String stateCode;
    private double stateLatitude;
    private double stateLongitude;

    StateCodes(int stateNameId, long stateId, String stateCode, double stateLatitude, double stateLongitude) {
        this.stateNameId = stateNameId;
        this.stateId = stateId;
        this.stateCode = stateCode;
        this.stateLatitude = stateLatitude;
        this.stateLongitude = stateLongitude;
    }

    public long getStateId() {
        return stateId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public double getStateLatitude() {
        return stateLatitude;
    }

    public double getStateLongitude() {
        return stateLongitude;
    }

    @Override
    public String toString() {
        // Returning the localized name lets list widgets that render items through toString show
        // readable state names; the current locale's resources are read on every call.
        return AppController.getAppContext().getString(stateNameId);
    }

    public String getStateName() {
        return AppController.getAppContext().getString(stateNameId);
    }
}
