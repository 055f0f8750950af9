// Stand-in for the AppMetrica analytics SDK (com.yandex.android:mobmetricalib), which is not served:
// it lets the app start with no analytics service; only the members the app calls are here.
package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;

public interface j_2 {
    Executor a();

    Executor c();

    m_2 d();

    l_2 e();

    o_2 f();
}
