package com.valvador.baoerji;

// R.anim is declared as a nested class in R.java.
