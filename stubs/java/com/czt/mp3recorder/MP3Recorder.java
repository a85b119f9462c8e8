package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the MP3Recorder library, written from the app's calls; not the real library. The
 * real one encodes MP3 with native LAME, which no registry serves for Android, so this one writes
 * what it records from the microphone (mono 16-bit PCM, 44100 Hz, else 16000 Hz) into the named
 * file as a plain WAV file, whatever the file's name says. Recording runs on its own thread.
 */
public class MP3Recorder {

    /**
     * Sent to the error handler when the microphone cannot be opened or started.
     */
    private static final int ERROR_AUDIO_RECORD = 22;
    private static final int[] SAMPLE_RATES = {44100, 16000};
    private static final int WAV_HEADER_SIZE = 44;

    private final File file;
    private Handler errorHandler;
    private int sampleRate;
    private Thread thread;
    private volatile boolean recording;
    private volatile boolean paused;
    private volatile int realVolume;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        final AudioRecord audioRecord = openAudioRecord();
        if (audioRecord == null) {
            sendError();
            return;
        }
        final RandomAccessFile out;
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[WAV_HEADER_SIZE]);
        } catch (IOException e) {
            audioRecord.release();
            throw e;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            // Checked just below.
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            out.close();
            sendError();
            return;
        }
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(audioRecord, out);
            }
        }, "MP3Recorder");
        thread.start();
    }

    public void setPause(boolean pause) {
        paused = pause;
    }

    /**
     * Ends the recording and waits until the file is complete.
     */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    /**
     * The root mean square of the last samples read, 0 to 32767.
     */
    public int getRealVolume() {
        return realVolume;
    }

    private AudioRecord openAudioRecord() {
        for (int rate : SAMPLE_RATES) {
            int minSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (minSize <= 0) {
                continue;
            }
            AudioRecord record;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, rate / 5));
            } catch (RuntimeException e) {
                continue;
            }
            if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                sampleRate = rate;
                return record;
            }
            record.release();
        }
        return null;
    }

    private void record(AudioRecord record, RandomAccessFile out) {
        // About a tenth of a second of samples per read.
        short[] samples = new short[sampleRate / 10];
        byte[] bytes = new byte[samples.length * 2];
        long dataSize = 0;
        long samplesRead = 0;
        long startTime = System.currentTimeMillis();
        try {
            while (recording) {
                int count = record.read(samples, 0, samples.length);
                if (count <= 0) {
                    // The microphone failed: the file keeps what was recorded so far.
                    break;
                }
                // A read waits for the microphone; where one returns at once, keep to real time.
                samplesRead += count;
                long ahead = samplesRead * 1000 / sampleRate - (System.currentTimeMillis() - startTime);
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
                long sum = 0;
                for (int i = 0; i < count; i++) {
                    sum += samples[i] * samples[i];
                }
                realVolume = (int) Math.sqrt(sum / (double) count);
                if (paused) {
                    continue;
                }
                for (int i = 0; i < count; i++) {
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                out.write(bytes, 0, count * 2);
                dataSize += count * 2;
            }
        } catch (IOException | InterruptedException e) {
            Log.e("MP3Recorder", "recording ended early", e);
        } finally {
            recording = false;
            record.stop();
            record.release();
            realVolume = 0;
            finish(out, dataSize);
        }
    }

    /**
     * Writes the WAV header for the data written and closes the file.
     */
    private void finish(RandomAccessFile out, long dataSize) {
        try {
            try {
                out.seek(0);
                out.write(wavHeader(dataSize));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("MP3Recorder", "cannot finish " + file, e);
        }
    }

    private byte[] wavHeader(long dataSize) {
        byte[] header = new byte[WAV_HEADER_SIZE];
        putText(header, 0, "RIFF");
        putInt(header, 4, (int) (dataSize + 36));
        putText(header, 8, "WAVE");
        putText(header, 12, "fmt ");
        putInt(header, 16, 16);
        header[20] = 1; // PCM
        header[22] = 1; // mono
        putInt(header, 24, sampleRate);
        putInt(header, 28, sampleRate * 2);
        header[32] = 2; // bytes per sample frame
        header[34] = 16; // bits per sample
        putText(header, 36, "data");
        putInt(header, 40, (int) dataSize);
        return header;
    }

    private static void putText(byte[] header, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            header[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] header, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            header[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private void sendError() {
        if (errorHandler != null) {
            errorHandler.sendEmptyMessage(ERROR_AUDIO_RECORD);
        }
    }
}
