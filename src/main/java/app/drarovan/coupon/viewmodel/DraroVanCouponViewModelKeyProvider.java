package app.drarovan.coupon.viewmodel;

public final class DraroVanCouponViewModelKeyProvider implements q.e.b_2<String>
{
	/**
	 * The key is the view model's fully qualified class name. Any change to that string changes
	 * the key.
	 */
	public static String getViewModelKey() {
		String viewModelClassName = DraroVanCouponViewModelClass.getViewModelClassName();
		q.e.d.e(viewModelClassName);
		return (String)viewModelClassName;
	}
}
