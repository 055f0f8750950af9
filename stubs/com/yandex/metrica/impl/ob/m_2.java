// Stand-in for the AppMetrica analytics SDK (com.yandex.android:mobmetricalib), which is not served:
// it lets the app start with no analytics service; only the members the app calls are here.
package com.yandex.metrica.impl.ob;

public interface m_2 {
}
