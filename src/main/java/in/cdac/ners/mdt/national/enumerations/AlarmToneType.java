package in.cdac.ners.mdt.national.enumerations;

/**
 * Which alert tone to play. CONTINOUS is the repeating alarm for a case left unattended.
 */
public enum AlarmToneType {
    NEW_CASE,
    UPDATE_CASE,
    ABORT_CASE,
    COMPLETE_CASE,
    CONTINOUS,
    SPECIAL_DUTY,
    BROADCAST,
    INFO,
    CONTROL
}
