/*
 * Fixed text prefixes for log messages, one per level: trace, debug, exception, critical error and
 * level-one info.
 */
package in.cdac.ners.client.v2.constants;

public class LoggerConstants {

    public static final String TRACE_LVL_1_PREFIX = "TRACE --> ";
    public static final String DEBUG_LVL_1_PREFIX = "DEBUG :";
    public static final String EXCEPTION_LVL_1_PREFIX = "EXCEPTION(EX) :";

    public static final String ERROR_CRITICAL = "ERROR -> ";
    public static final String INFO_LVL_1_PREFIX = "INFO (L1)-> ";
}
