package com.lorratec;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

/**
 * Class to manage devices available in the system. Implements the singleton pattern.
 */
public class Media
{
	private static final String MEDIA_TAG = "com/lorratec/Media";
	// Singleton
	private static Media instance = null;
	// Static variables shared by all the devices
	private static EglBase eglBase = null;
	private static VideoDecoderFactory decoderFactory = null;
	private static VideoEncoderFactory encoderFactory = null;

	// android application context
	private Context context;

	// Collections of video and audio sources in the system
	private ArrayList<VideoSource> videoSources = new ArrayList<VideoSource>();
	private ArrayList<AudioSource> audioSources = new ArrayList<AudioSource>();

	// The ndi object
	private Ndi ndi = new Ndi();

	// The constructor has to be private for the singleton pattern
	private Media(Context context)
	{
		this.context = context;
	}

	// Get access to the single instance of Media
	public static Media getInstance(Context context)
	{
		// Only the first call's context is kept. Later calls return that same instance and ignore
		// their argument.
		if(instance == null)
		{
			instance = new Media(context);
		}
		return instance;
	}

	/*
	 * Getters
	 */

	/**
	 * Get the eglbase context.
	 * @return
	 */
	static EglBase.Context getEglBaseContext()
	{
		// Created once on first use and shared by both codec factories. The null argument means
		// the context shares with no other EGL context.
		if(eglBase == null)
		{
			eglBase = EglBase.create(null,EglBase.CONFIG_PLAIN);
		}
		return eglBase.getEglBaseContext();
	}

	/**
	 * Get the android default video decoder factory.
	 * @return
	 */
	public static VideoDecoderFactory getVideoDecoderFactory()
	{
		if(decoderFactory == null)
		{
			// Built on the shared EGL context from getEglBaseContext, so the decoder and encoder
			// factories use one context.
			decoderFactory = new DefaultVideoDecoderFactory(getEglBaseContext());
		}
		return decoderFactory;
	}

	/**
	 * Get the android default video encoder factory.
	 * @return
	 */
	public static VideoEncoderFactory getVideoEncoderFactory()
	{
		if(encoderFactory == null)
		{
			// The two true flags are DefaultVideoEncoderFactory's enableIntelVp8Encoder and
			// enableH264HighProfile.
			encoderFactory = new DefaultVideoEncoderFactory(getEglBaseContext(), true, true);
		}
		return encoderFactory;
	}
	/*
	 * Device manipulation
	 */

	/**
	 *This methods check whether Camera2 API is supported by the phone.
	 * @param context A Application context.
	 * @return boolean true - supported, false - unsupported.
	 */
	public static boolean isCamera2Supported(Context context){
		return Camera2Enumerator.isSupported(context);
	}
	/**
	 * Get all the audio devices in the system. The audio devices will return all
	 * available audio sources (Microphone, NDI)
	 * @return A list of audio sources available
	 */
	public ArrayList<AudioSource> getAudioSources()
	{
		// A new list on each call. The microphone is always first, followed by the NDI sources in
		// native order.
		ArrayList<AudioSource> sources = new ArrayList<AudioSource>();
		// Put the microphone device
		sources.add(new AudioSource.Builder()
				.setName("builtin microphone")
				.setType(Source.Type.MIC)
				.build());

		// Add sources obtained with NDI
		ArrayList<String> ndiSources = this.ndi.getSources();
		for(int index = 0; index < ndiSources.size(); index++){

			// The id is the position in this call's NDI list, so it names the same source only
			// while the native list keeps that order.
			sources.add(new AudioSource.Builder()
					.setName(ndiSources.get(index))
					.setType(Source.Type.NDI)
					.setId(index)
					.build());
		}
		return sources;
	}

	/**
	 * Get all the video devices in the system. The video devices will return all
	 * available video sources (Camera, NDI)
	 * @return A list of video sources available
	 */
	public ArrayList<VideoSource> getVideoSources()
	{
		CameraEnumerator enumerator;
		// Camera2 is used when available. Camera1Enumerator(false) captures to byte buffers rather
		// than textures.
		if(isCamera2Supported(this.context)){
			Log.v(MEDIA_TAG,"Camera2 is supported");
			enumerator = new Camera2Enumerator(this.context);
		}
		else{
			Log.v(MEDIA_TAG,"Camera2 is not supported");
			enumerator = new Camera1Enumerator(false);
		}

		String devices[] = enumerator.getDeviceNames();
		// The member list is cleared and refilled, so lists returned by earlier calls are this
		// same object and change with it.
		videoSources.clear();
		for(String device : devices)
		{
			List<CameraEnumerationAndroid.CaptureFormat> supportedFormats = enumerator.getSupportedFormats(device);

			VideoSource.Builder builder = new VideoSource.Builder();

			// Build the array with supported capabilities
			ArrayList<VideoCapabilities> deviceCapabilities = new ArrayList<VideoCapabilities>();

			for(CameraEnumerationAndroid.CaptureFormat capturefmt : supportedFormats)
			{
				// Only the top of each frame-rate range is kept. WebRTC stores it in thousandths
				// of a frame per second, e.g. 30000 for 30 fps.
				deviceCapabilities.add(new VideoCapabilities(capturefmt.width,capturefmt.height,capturefmt.framerate.max));
			}
			// Each camera source keeps the enumerator that found it, so Camera1 and Camera2
			// sources never mix.
			builder.setName(device)
					.setType(Source.Type.DEVICE)
					.setContext(this.context)
					.setCameraEnumerator(enumerator)
					.setCapabilities(deviceCapabilities);

			videoSources.add(builder.build());
		}

		// Add sources obtained with NDI
		ArrayList<String> ndiSources = this.ndi.getSources();
		for(String ndiSource : ndiSources)
		{
			VideoSource.Builder builder = new VideoSource.Builder();
			// NDI video sources get no id, context or capabilities, so their id stays 0.
			videoSources.add(builder
					.setName(ndiSource)
					.setType(Source.Type.NDI)
					.build());
		}

		return videoSources;
	}

	/**
	 * A fixed list: builtin speakers, then NDI output, whatever hardware is attached.
	 */
	public ArrayList<AudioPlayback> getAudioPlayback(){
		ArrayList<AudioPlayback> playbacks = new ArrayList<AudioPlayback>();
		playbacks.add(new AudioPlayback.Builder()
				.setName("builtin speakers")
				.setType(Source.Type.DEVICE)
				.build());

		playbacks.add(new AudioPlayback.Builder()
				.setName("ndi output")
				.setType(Source.Type.NDI)
				.build());

		return playbacks;
	}

	/**
	 * Get all the supported video codecs by the device
	 * @return A list of supported video codecs
	 */
	public ArrayList<String> getSupportedVideoCodecs()
	{
		// Get the default encoder factory
		VideoEncoderFactory encoderFactory = getVideoEncoderFactory();

		ArrayList<String> supportedCodecs = new ArrayList<>();
		// Get supported codecs
		for(VideoCodecInfo codecInfo : encoderFactory.getSupportedCodecs())
		{
			// Names come from the encoder factory only, so a codec the device can only decode is
			// not listed.
			supportedCodecs.add(codecInfo.name);
		}
		return supportedCodecs;
	}
	private static native void nativegetAudioCodecs(ArrayList<String> supportedCodecs);

	/**
	 * Get all the supported audio codecs by the device
	 * @return A list of supported audio codecs
	 */
	public ArrayList<String> getSupportedAudioCodecs()
	{
		ArrayList<String> supportedCodecs = new ArrayList<>();
		// Native code fills the list in place. An empty list means native code added nothing.
		nativegetAudioCodecs(supportedCodecs);
		return supportedCodecs;
	}
}
