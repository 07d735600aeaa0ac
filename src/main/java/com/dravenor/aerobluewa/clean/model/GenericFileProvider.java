package com.dravenor.aerobluewa.clean.model;

import androidx.core.content.FileProvider;

// basically it's just provider to share and send file between different apps

public class GenericFileProvider extends FileProvider {
}
