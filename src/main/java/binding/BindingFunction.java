/*
 * Adapts BindingFactory.create to the three-argument TriFunction shape: invoke unpacks an Integer
 * property id and a String expression, passes the third argument to Checks.checkNotNull, and
 * builds a binding from the stored map and resolver.
 */
package binding;

import checks.Checks;

import functions.TriFunction;

import java.util.Map;

import script.scope.ValueResolver;

public final class BindingFunction implements TriFunction {


	public final Map bindings;
	public final ValueResolver valueResolver;

	public BindingFunction(
			Map bindings,
			ValueResolver valueResolver) {
		this.bindings = bindings;
		this.valueResolver = valueResolver;
	}

	@Override
	public final Object invoke(
			Object propertyId,
			Object expression,
			Object value) {

		// Unboxing throws NullPointerException for a null id and ClassCastException for a
		// non-Integer; the checked value is not forwarded, and null goes in the last slot instead.
		int propertyIdValue = (Integer) propertyId;
		String expressionValue = (String) expression;
		Checks.checkNotNull(value);

		return BindingFactory.create(
				bindings,
				valueResolver,
				propertyIdValue,
				expressionValue,
				null);
	}
}
