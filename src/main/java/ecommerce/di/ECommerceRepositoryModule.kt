/*
 * Dagger module that binds paging, presenter, view model and filter store interfaces to concrete
 * classes, each built with no arguments and no dependencies of its own.
 */
package ecommerce.di

import delivery.product.adapter.ProductListContract
import delivery.product.adapter.ProductPagingController
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModelImpl
import app.ecommerce.pickup.product.list.PickupProductPresenter
import app.ecommerce.pickup.product.list.PickupProductPresenterImpl
import ecommerce.injection.goods.pickup.filters.PickupFilterStore
import ecommerce.injection.goods.pickup.filters.PickupFilterStoreImpl
import app.ecommerce.order.adapter.ECommerceOrderPager
import app.ecommerce.order.adapter.ECommerceOrderPagerImpl
import app.ecommerce.pickup.orderlist.PickupOrderPager
import app.ecommerce.pickup.orderlist.PickupOrderPagerImpl
import dagger.Module
import dagger.Provides

@Module
class ECommerceRepositoryModule {

    /**
     * None of these providers has a scope annotation, so Dagger calls the provider again at every
     * injection point and each consumer receives its own new instance.
     */
    @Provides
    fun provideProductListContract(): ProductListContract{
       return ProductPagingController()
    }

    @Provides
    fun provideOrderPager(): ECommerceOrderPager{
        return ECommerceOrderPagerImpl()
    }

    @Provides
    fun providePickupOrderPager(): PickupOrderPager{
        return PickupOrderPagerImpl()
    }

    @Provides
    fun providePickupProductPresenter(): PickupProductPresenter{
        return PickupProductPresenterImpl()
    }

    @Provides
    fun provideProductFilterViewModel(): ProductFilterViewModel{
        return ProductFilterViewModelImpl()
    }

    @Provides
    fun providePickupFilterStore(): PickupFilterStore{
        return PickupFilterStoreImpl()
    }

}
