/*
 * Stand-in for the maker's shared logging set-up, which no registry serves. A small working
 * replacement: log4j's basic console configuration, made once per JVM.
 */
package com.brarotro.tools.remote;

import org.apache.log4j.BasicConfigurator;

public class SingletonLogConfig {

	private static SingletonLogConfig instance;

	private SingletonLogConfig() {
		BasicConfigurator.configure();
	}

	public static synchronized SingletonLogConfig getInstance() {
		if (instance == null) {
			instance = new SingletonLogConfig();
		}
		return instance;
	}
}
