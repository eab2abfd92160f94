package in.cdac.ners.mdt.national.enumerations;

/**
 * Result of a database write. SUCEESS keeps its spelling because callers use it.
 */
public enum DatabaseOperationStatus {
    SUCEESS,
    FAILED
}
