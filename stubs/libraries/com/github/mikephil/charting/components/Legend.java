// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: only what the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
