/*
 * Final subclass of BackNavBase that exposes the inherited onBack hook through the public
 * dispatchBack call.
 */
package backnav;

public final class BackNavController extends BackNavBase {

	public final void dispatchBack() {
		onBack();
	}
}
