/*
 * Feedback kinds the user can pick, each holding a key sent as the type through apiValue, a phrase
 * read through getLabel and a hint read through getHint.
 */
package app.model;

public enum ProfileModel {
	BUG("", "reporting a bug", ""),
	FEATURE("feature", "suggesting a feature", ""),
	IMPROVEMENT("improvement", "suggesting an improvement", ""),
	OTHER("other", "just making a comment", "");

	private final String key;
	private final String label;
	private final String hint;

	ProfileModel(String key, String label, String hint) {
		this.key = key;
		this.label = label;
		this.hint = hint;
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getHint() {
		return this.hint;
	}

	/** The type key sent with the feedback. */
	public final String apiValue() {
		return this.key;
	}
}
