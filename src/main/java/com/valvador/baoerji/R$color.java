package com.valvador.baoerji;

// R.color is declared as a nested class in R.java.
