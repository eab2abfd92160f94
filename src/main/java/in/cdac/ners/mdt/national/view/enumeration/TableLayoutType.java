package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Kind of table cell. A table maps each kind to a view type through its ordinal, which stays
 * below the adapter's view type count.
 */
public enum TableLayoutType {
    TABLE_HEADER,
    TABLE_FIRST_COLUMN,
    TABLE_BODY
}
