/*
 * Reasons a user can give when reporting, each holding an identifier key, a capitalized label and
 * a phrase that explains the report.
 */
package app.model;

public enum ReportReason {
	OUTDATED("outdated", "Outdated", "it is outdated"),
	DUPLICATE("duplicate", "Duplicate", "it is a duplicate"),
	NOT_DANCE_RELATED("not_dance_related", "Not Dance Related", "it is not dance related"),
	INAPPROPRIATE("inappropriate", "Inappropriate", "is is inappropriate"),
	OTHER("other", "Other", "of another reason");

	private final String key;
	private final String label;
	private final String explanation;

	ReportReason(String key, String label, String explanation) {
		this.key = key;
		this.label = label;
		this.explanation = explanation;
	}

	public final String getKey() {
		return this.key;
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getExplanation() {
		return this.explanation;
	}

	/**
	 * getValue, getTitle and getDescription return the same fields as getKey, getLabel and
	 * getExplanation, so the two sets of names are interchangeable.
	 */
	public final String getValue() {
		return this.key;
	}

	public final String getTitle() {
		return this.label;
	}

	public final String getDescription() {
		return this.explanation;
	}
}
