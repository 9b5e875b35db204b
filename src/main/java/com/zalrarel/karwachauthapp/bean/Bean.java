package com.zalrarel.karwachauthapp.bean;

/**
 * One list row: a katha title, or a video's name with its YouTube id.
 */
public class Bean {

	private String name;
	private String videoId;

	public Bean(String name) {
		this.name = name;
	}

	public Bean(String name, String videoId) {
		this.name = name;
		this.videoId = videoId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null for a Bean made with the one-argument constructor, as the katha titles are.
	 */
	public String getVideoId() {
		return videoId;
	}
}
