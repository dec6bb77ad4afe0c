package com.example.baselibrary.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 基类
 */
public class BaseActivity extends AppCompatActivity {
}
