/*
 * Declares one entry point that receives a BusinessRulesStarbucksDeliveryActivity so that its
 * injectable members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksDeliveryActivity;

public interface BusinessRulesDeliveryInjector {
    void injectDelivery(BusinessRulesStarbucksDeliveryActivity deliveryActivity);
}
