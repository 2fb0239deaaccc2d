/*
 * Divides by 1024 until the value is below 1024 or the unit is GB, so 1099511627776 gives 1024.0
 * GB; counts below 1024, negative ones included, print whole in bytes.
 */
package unnamed;

import java.util.Locale;

/**
 * Formats a byte count for display, e.g. 1536 gives "1.5 KB".
 */
public class FileSizeFormatter {
  private static final String[] UNITS = {"B", "KB", "MB", "GB"};

  public static String formatSize(long size) {
    double value = size;
    int unit = 0;
    while (value >= 1024 && unit < UNITS.length - 1) {
      value /= 1024;
      unit++;
    }
    if (unit == 0) {
      return size + " B";
    }
    return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
  }
}
