package com.valvador.baoerji;

// R.array is declared as a nested class in R.java.
