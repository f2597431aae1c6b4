package com.valvador.baoerji;

// R.id is declared as a nested class in R.java.
