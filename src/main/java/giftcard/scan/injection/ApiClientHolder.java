package giftcard.scan.injection;

import android.content.Context;

import o.p.a.n.b_2;
import o.p.a.n.c;

/**
 * Takes its context straight to the base class and adds no behaviour of its own.
 */
public class ApiClientHolder extends b_2 {

      public ApiClientHolder(Context context) {
            super(context);
      }

      @Override
      public c j() {
            return super.j();
      }

}
