package com.valvador.baoerji;

// R.attr is declared as a nested class in R.java.
