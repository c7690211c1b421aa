/*
 * Dagger factory whose get() returns the class-name string from DraroVanCouponViewModelClass,
 * checked for null first.
 */
package app.drarovan.coupon.viewmodel;

public final class DraroVanCouponViewModelKeyProvider implements dagger.internal.Factory<String>
{
	public static String getViewModelKey() {
		String viewModelClassName = DraroVanCouponViewModelClass.getViewModelClassName();
		// Throws NullPointerException on null; the constant here never is null.
		dagger.internal.Preconditions.checkNotNullFromProvides(viewModelClassName);
		return (String)viewModelClassName;
	}

  @Override
  public String get() {
    return getViewModelKey();
  }
}
