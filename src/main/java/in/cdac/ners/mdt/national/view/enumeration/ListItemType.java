package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Which values to take from a case's messages: their text or their locations.
 */
public enum ListItemType {
    TEXT,
    LOCATION
}
