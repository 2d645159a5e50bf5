/*
 * Flags code points whose Unicode general category is one of five fixed categories by scanning
 * that set on each call.
 */
package unicode;

import collect.Sets;
import kotlin.text.CharCategory;

import java.util.Set;

public abstract class CharCategories {


	public static final Set<CharCategory> excludedCategories = Sets.newSetOf(new CharCategory[]{
			CharCategory.FORMAT,
			CharCategory.MODIFIER_SYMBOL,
			CharCategory.NON_SPACING_MARK,
			CharCategory.OTHER_SYMBOL,
			CharCategory.SURROGATE});


	public static final boolean isExcludedCategory(int codePoint) {

		for (CharCategory category : excludedCategories) {
			// Compares each category's numeric value with Character.getType; for example, a code
			// point of type FORMAT returns true, and a type that matches none of the five returns
			// false.
			if (category.getValue() == Character.getType(codePoint)) {
				return true;
			}
		}

		return false;
	}
}
