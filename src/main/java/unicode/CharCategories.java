package unicode;

import collect.Sets;

import java.util.Set;

public abstract class CharCategories {


	public static final Set<P3.a_2> excludedCategories = Sets.newSetOf(new P3.a_2[]{
			P3.a_2.FORMAT,
			P3.a_2.MODIFIER_SYMBOL,
			P3.a_2.NON_SPACING_MARK,
			P3.a_2.OTHER_SYMBOL,
			P3.a_2.SURROGATE});


	/**
	 * Returns on the first matching category, so the order of the set does not affect the result.
	 */
	public static final boolean isExcludedCategory(int codePoint) {

		for (P3.a_2 category : excludedCategories) {
			if (category.c((char) codePoint)) {
				return true;
			}
		}

		return false;
	}
}
