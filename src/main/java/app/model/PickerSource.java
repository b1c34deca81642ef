/*
 * Marks whether a picker sets the FROM side or the TO side.
 */
package app.model;

public enum PickerSource {
	FROM,
	TO
}
