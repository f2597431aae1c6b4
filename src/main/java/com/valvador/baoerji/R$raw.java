package com.valvador.baoerji;

// R.raw is declared as a nested class in R.java.
